/*
 * Receives the loaded emoji metadata, or the failure that stopped loading.
 */
package emoji;

import messaging.EmojiMetadata;

/** The caller's callback for loading the emoji font. */
public interface EmojiLoadCallback {
    void onLoaded(EmojiMetadata metadata);

    void onFailed(Throwable t);
}
