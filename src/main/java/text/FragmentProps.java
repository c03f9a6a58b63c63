/*
 * Read-only accessors for one text fragment's props; how each value is read is left to the
 * implementation.
 */
package text;

import com.facebook.react.views.text.k_2;

/** The props of one fragment of text. */
public interface FragmentProps {
    String getText();

    int getInteger();

    boolean getFlag();

    double getFirstNumber();

    double getSecondNumber();

    k_2 getAttributes();

    boolean hasFlag();

    boolean hasInteger();
}
