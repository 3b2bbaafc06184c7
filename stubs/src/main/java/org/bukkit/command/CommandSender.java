package org.bukkit.command;

// Stand-in for Paper.
public class CommandSender {

    protected final String name;
    private final boolean op;

    public CommandSender(String name, boolean op) {
        this.name = name;
        this.op = op;
    }

    public boolean isOp() { return op; }

    /**
     * Only prints to standard output.
     */
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
