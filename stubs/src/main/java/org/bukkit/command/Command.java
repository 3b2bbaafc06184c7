package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

// Stand-in for Paper.
public class Command {

    public CommandExecutor executor;
    public JavaPlugin completer;

    public void setExecutor(CommandExecutor executor) { this.executor = executor; }

    /**
     * Paper accepts any TabCompleter here.
     */
    public void setTabCompleter(JavaPlugin completer) { this.completer = completer; }
}
