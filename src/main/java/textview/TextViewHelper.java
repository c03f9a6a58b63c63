/*
 * Keeps a single TextView in a final field for helper code to use.
 */
package textview;

import android.widget.TextView;

/** Helps with one text view. */
public class TextViewHelper {
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
