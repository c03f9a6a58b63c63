// Stand-in for androidx's activity result callback: only the members this project calls.
package androidx.activity.result;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
