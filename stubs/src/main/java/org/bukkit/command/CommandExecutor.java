package org.bukkit.command;

// Stand-in for Paper.
public interface CommandExecutor {

    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
