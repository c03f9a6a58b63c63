// Stand-in for androidx's Fragment: its who and the result callbacks the app's fragments override.
package androidx.fragment.app;

import android.content.Intent;

public class Fragment {
    public final String mWho;

    public Fragment(String who) {
        mWho = who;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
