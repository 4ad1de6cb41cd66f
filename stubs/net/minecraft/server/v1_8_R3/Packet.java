// Stand-in for the Spigot server, see README.
package net.minecraft.server.v1_8_R3;

/** What a packet shows of itself is its toString, printed when it is sent. */
public interface Packet {
}
