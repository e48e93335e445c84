package com.dradario.custompromos.annotations.model;

import app.annotations.check.EnumChecker;

/**
 * How a name read from the config is matched to an enum constant's name.
 */
public enum NamePolicy implements EnumChecker {
    /** The name must equal the constant's name exactly. */
    EQUALS {
        @Override
        public <T extends Enum<T>> boolean check(T value, String name) {
            return value.name().equals(name);
        }
    },
    /** The name must equal the constant's name, letter case aside. */
    IGNORE_CASE {
        @Override
        public <T extends Enum<T>> boolean check(T value, String name) {
            return value.name().equalsIgnoreCase(name);
        }
    }
}
