package org.bukkit.configuration.file;

// Stand-in for Paper; the header is not written.
public class YamlConfigurationOptions {

    boolean copyDefaults;

    public YamlConfigurationOptions header(String header) { return this; }

    public YamlConfigurationOptions copyDefaults(boolean copyDefaults) {
        this.copyDefaults = copyDefaults;
        return this;
    }
}
