// Stand-in for Minecraft, not its code.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {

    /** "ns:path", or "minecraft:path" when no namespace is given. */
    public ResourceLocation(String id) {
        // Nothing is checked here; Minecraft rejects invalid characters in the namespace and path.
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        return new ResourceLocation(namespace, path);
    }

    public String m_135815_() {
        return path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
