// Bukkit stand-in.
package org.bukkit.persistence;

public interface PersistentDataType<Z> {
    PersistentDataType<String> STRING = () -> String.class;
    /**
     * Only the complex type is kept; Bukkit's type also gives the primitive type and converts
     * between the two.
     */
    Class<Z> getComplexType();
}
