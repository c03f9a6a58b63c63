/*
 * A fluent string comparer: init and every option call return a Collation so calls can be chained,
 * and compare orders two strings.
 */
package collation;

import errors.ConfigurationException;

/** A string collation: set up from settings, then compares with a strength. */
public interface Collation {
    Collation init(CollationSettings settings) throws ConfigurationException;

    Collation apply(CollationOption option);

    Collation withFlag(boolean value);

    Collation withAlternate(boolean value);

    Collation setStrength(Strength strength);

    Strength getStrength();

    int compare(String first, String second);
}
