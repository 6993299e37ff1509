/* Stand-in for Minecraft 1.12.2 (net.minecraft.network.NetworkManager): only what Borealis Expansion calls (so far, the type). */
package net.minecraft.network;

public class NetworkManager {
}
