// Stand-in for NeoForge 21.1: a config of commented values.
package net.neoforged.neoforge.common;

import java.util.*;
import com.electronwill.nightconfig.core.CommentedConfig;

public class ModConfigSpec {
    private final List<BooleanValue> values;

    private ModConfigSpec(List<BooleanValue> values) { this.values = values; }

    /** Takes the file's values, adding missing ones with their default and comment; true if it added any. */
    public boolean acceptConfig(CommentedConfig config) {
        boolean changed = false;
        for (BooleanValue value : values) {
            if (!(config.get(value.path) instanceof Boolean)) {
                config.set(value.path, value.defaultValue);
                config.setComment(value.path, " " + value.comment);
                changed = true;
            }
            value.value = config.get(value.path);
        }
        return changed;
    }

    public static class Builder {
        private final List<BooleanValue> values = new ArrayList<>();
        private String comment = "";

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        /**
         * Only boolean values can be defined in this stub; NeoForge's builder also defines
         * numbers, strings, lists and enums, with ranges.
         */
        public BooleanValue define(String path, boolean defaultValue) {
            BooleanValue value = new BooleanValue(path, comment, defaultValue);
            values.add(value);
            comment = "";
            return value;
        }

        public ModConfigSpec build() { return new ModConfigSpec(values); }
    }

    public static class BooleanValue {
        private final String path;
        private final String comment;
        private final boolean defaultValue;
        private Boolean value;

        BooleanValue(String path, String comment, boolean defaultValue) {
            this.path = path;
            this.comment = comment;
            this.defaultValue = defaultValue;
        }

        public Boolean get() {
            if (value == null) {
                throw new IllegalStateException("Cannot get config value before config is loaded: " + path);
            }
            return value;
        }
    }
}
