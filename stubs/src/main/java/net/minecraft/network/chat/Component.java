// Stand-in for Minecraft, not its code.
package net.minecraft.network.chat;

public class Component {
    private final String text;
    private final Style style;

    private Component(String text, Style style) {
        this.text = text;
        this.style = style;
    }

    public static Component m_237113_(String text) {
        return new Component(text, Style.f_131099_);
    }

    public Component m_130948_(Style style) {
        return new Component(text, style);
    }

    @Override
    public String toString() {
        return text + style;
    }
}
