// Stand-in for NeoForge 21.1: an extension that a mod hands to the loader.
package net.neoforged.fml;

public interface IExtensionPoint {
}
