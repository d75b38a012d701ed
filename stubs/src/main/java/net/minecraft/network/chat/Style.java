// Stand-in for Minecraft, not its code.
package net.minecraft.network.chat;

public record Style(Integer color, boolean bold) {
    public static final Style f_131099_ = new Style(null, false);

    public Style m_178520_(int color) {
        return new Style(color, bold);
    }

    public Style m_131136_(Boolean bold) {
        // A null bold throws here on unboxing; Minecraft takes null as unset.
        return new Style(color, bold);
    }

    @Override
    public String toString() {
        return (color == null ? "" : String.format(" #%06x", color)) + (bold ? " bold" : "");
    }
}
