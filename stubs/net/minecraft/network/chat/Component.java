package net.minecraft.network.chat;

/** Stand-in for the host interface Component: a line of text. */
public interface Component {
    String getString();

    static Component m_237113_(String text) { return () -> text; }
}
