package org.bukkit.plugin;

import java.io.File;

// Stand-in for Paper.
public interface Plugin {

    File getDataFolder();

    boolean isEnabled();
}
