// Stand-in for the loader API: the main entrypoint that fabric.mod.json names.
package net.fabricmc.api;

public interface ModInitializer {
	void onInitialize();
}
