// Stand-in for the loader API: the client entrypoint that fabric.mod.json names.
package net.fabricmc.api;

public interface ClientModInitializer {
	void onInitializeClient();
}
