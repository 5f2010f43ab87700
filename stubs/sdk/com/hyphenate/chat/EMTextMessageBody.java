// Stand-in for the Hyphenate IM SDK (com.hyphenate.chat.EMTextMessageBody): a text body.
package com.hyphenate.chat;

public class EMTextMessageBody extends EMMessageBody {
    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /** Same form as the SDK's: txt:"text". */
    @Override
    public String toString() {
        return "txt:\"" + message + "\"";
    }
}
