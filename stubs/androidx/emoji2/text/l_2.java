// Stand-in for EmojiCompat's background loader callback: reports, then shuts the executor down.
package androidx.emoji2.text;

import emoji.EmojiLoadCallback;
import java.util.concurrent.ThreadPoolExecutor;
import messaging.EmojiMetadata;

public class l_2 implements EmojiLoadCallback {
    final EmojiLoadCallback callback;
    final ThreadPoolExecutor executor;

    public l_2(EmojiLoadCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(EmojiMetadata metadata) {
        try {
            callback.onLoaded(metadata);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable t) {
        try {
            callback.onFailed(t);
        } finally {
            executor.shutdown();
        }
    }
}
