/*
 * Settings a collation is initialised from; validate throws ConfigurationException when they can't
 * be used.
 */
package collation;

import errors.ConfigurationException;

/** What a collation is set up from. */
public interface CollationSettings {
    void validate() throws ConfigurationException;
}
