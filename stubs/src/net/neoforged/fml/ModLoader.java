// Stand-in of the host (NeoForge 21.1): loads the mods as the mod loader does. For each META-INF/neoforge.mods.toml
// on the classpath it reads the mod ids, constructs the class whose @Mod value is each id with a mod bus of its own,
// and registers each class whose @EventBusSubscriber modid is that id on NeoForge.EVENT_BUS.
package net.neoforged.fml;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import org.tomlj.Toml;
import org.tomlj.TomlArray;
import org.tomlj.TomlParseResult;

public final class ModLoader {

    public static void loadMods() throws Exception {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        for (URL url : Collections.list(loader.getResources("META-INF/neoforge.mods.toml"))) {
            TomlParseResult config;
            try (InputStream in = url.openStream()) {
                config = Toml.parse(in);
            }
            if (config.hasErrors()) throw new IllegalStateException(url + ": " + config.errors());
            List<Class<?>> classes = classesBeside(Path.of(url.toURI()).getParent().getParent(), loader);
            TomlArray mods = config.getArrayOrEmpty("mods");
            for (int i = 0; i < mods.size(); i++) {
                String modId = mods.getTable(i).getString("modId");
                Class<?> modClass = classes.stream()
                    .filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                    .findFirst()
                    .orElseThrow(() -> new IllegalStateException("No @Mod class for mod id " + modId));
                IEventBus modBus = BusBuilder.builder().build();
                modClass.getConstructor(IEventBus.class).newInstance(modBus);
                for (Class<?> c : classes) {
                    EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
                    if (subscriber != null && subscriber.modid().equals(modId)) NeoForge.EVENT_BUS.register(c);
                }
            }
        }
    }

    /** The classes in the same classpath folder as the mods file. */
    private static List<Class<?>> classesBeside(Path root, ClassLoader loader) throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
            }
        }
        return classes;
    }
}
