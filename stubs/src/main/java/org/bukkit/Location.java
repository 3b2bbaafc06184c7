package org.bukkit;

// Stand-in for Paper, in whole blocks.
public record Location(int x, int y, int z) {

    public Location clone() { return new Location(x, y, z); }

    public String toString() { return x + " " + y + " " + z; }
}
