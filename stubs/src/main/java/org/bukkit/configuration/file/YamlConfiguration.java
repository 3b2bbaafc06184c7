package org.bukkit.configuration.file;

import java.io.File;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

// Stand-in for Paper, top-level keys only.
public class YamlConfiguration {

    private final Map<String, Object> values = new HashMap<>(), defaults = new HashMap<>();
    private final YamlConfigurationOptions options = new YamlConfigurationOptions();

    public static YamlConfiguration loadConfiguration(File file) throws Exception {
        YamlConfiguration config = new YamlConfiguration();
        config.values.putAll(new Yaml().load(Files.readString(file.toPath())));
        return config;
    }

    public boolean isSet(String path) { return values.containsKey(path); }

    public void addDefault(String path, Object value) { defaults.put(path, value); }

    public YamlConfigurationOptions options() { return options; }

    /**
     * A stored value that is not a boolean throws here, where Paper returns the given default
     * instead.
     */
    public boolean getBoolean(String path, boolean def) { return (boolean) values.getOrDefault(path, def); }

    public String getString(String path) { return (String) values.get(path); }

    public void save(File file) throws Exception {
        if (options.copyDefaults) {
            defaults.forEach(values::putIfAbsent);
        }
        Files.writeString(file.toPath(), new Yaml().dump(values));
    }
}
