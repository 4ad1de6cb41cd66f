// Stand-in for the Spigot server, see README.
package net.minecraft.server.v1_8_R3;

public class World {
}
