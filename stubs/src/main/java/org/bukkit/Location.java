package org.bukkit;

// Stand-in for Paper.
public record Location(double x, double y, double z) {

    public Location clone() { return new Location(x, y, z); }

    public String toString() { return x + " " + y + " " + z; }
}
