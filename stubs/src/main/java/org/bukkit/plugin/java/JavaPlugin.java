package org.bukkit.plugin.java;

import java.io.File;
import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.plugin.Plugin;

// Stand-in for Paper.
public abstract class JavaPlugin implements Plugin {

    public File dataFolder;
    public boolean enabled;

    public void onLoad() {}

    public void onEnable() {}

    public void onDisable() {}

    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) { return null; }

    /**
     * Unlike Paper, this returns a command of any owner, found by exact name.
     */
    public Command getCommand(String name) { return Bukkit.getServer().commands.get(name); }

    public File getDataFolder() { return dataFolder; }

    public boolean isEnabled() { return enabled; }
}
