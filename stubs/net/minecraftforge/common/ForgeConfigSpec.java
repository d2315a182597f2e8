// Forge stand-in.
package net.minecraftforge.common;

import java.io.*;
import java.nio.file.*;
import java.util.*;

public record ForgeConfigSpec(List<IntValue> values) {
    /** `key = value` lines; with no file, or a value out of range, the default stays. */
    public void load(Path file) {
        Properties read = new Properties();
        try (Reader in = Files.exists(file) ? Files.newBufferedReader(file) : Reader.nullReader()) {
            read.load(in);
        } catch (IOException e) { throw new UncheckedIOException(e); }
        // The file is only read, never written back, while Forge writes missing or corrected
        // values into it.
        for (IntValue value : values) {
            String text = read.getProperty(value.name(), "").trim();
            int number = text.matches("-?\\d{1,9}") ? Integer.parseInt(text) : value.min() - 1;
            if (number >= value.min() && number <= value.max()) value.value()[0] = number;
        }
    }

    public record Builder(List<IntValue> values) {
        public Builder() { this(new ArrayList<>()); }
        /**
         * The comment is dropped, while Forge writes it into the file.
         */
        public Builder comment(String comment) { return this; }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            values.add(new IntValue(name, min, max, new int[] {defaultValue}));
            return values.get(values.size() - 1);
        }
    }

    public record IntValue(String name, int min, int max, int[] value) {
        public Integer get() { return value[0]; }
    }
}
