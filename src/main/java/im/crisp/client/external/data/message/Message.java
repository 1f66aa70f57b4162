package im.crisp.client.external.data.message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.external.Crisp;
import im.crisp.client.external.data.message.content.AnimationContent;
import im.crisp.client.external.data.message.content.AudioContent;
import im.crisp.client.external.data.message.content.CarouselContent;
import im.crisp.client.external.data.message.content.Content;
import im.crisp.client.external.data.message.content.FieldContent;
import im.crisp.client.external.data.message.content.FileContent;
import im.crisp.client.external.data.message.content.PickerContent;
import im.crisp.client.external.data.message.content.TextContent;
import im.crisp.client.internal.n.h;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A representation of the Crisp message.
 */
public final class Message {

    @SerializedName("website_id")
    @NonNull
    private final String websiteId;

    @SerializedName("session_id")
    @NonNull
    private final String sessionId;

    @SerializedName("fingerprint")
    private final long fingerprint;

    @SerializedName("type")
    @NonNull
    private final Message.Type type;

    /**
     * The message source.
     *
     * @see Message.From
     */
    @SerializedName("from")
    @NonNull
    private final Message.From from;

    @SerializedName("origin")
    @NonNull
    private final Message.Origin origin;

    @SerializedName("content")
    @NonNull
    private final Content content;

    @Nullable
    @SerializedName("preview")
    private final List<Preview> preview;

    @SerializedName("read")
    private final boolean read;

    @SerializedName("timestamp")
    private final long timestamp;

    @SerializedName("user")
    @NonNull
    private final User user;

    /**
     * The message content type.
     *
     * @see Content
     */
    public enum Type {
        @SerializedName("text")
        TEXT,
        @SerializedName("file")
        FILE,
        @SerializedName("animation")
        ANIMATION,
        @SerializedName("audio")
        AUDIO,
        @SerializedName("picker")
        PICKER,
        @SerializedName("field")
        FIELD,
        @SerializedName("carousel")
        CAROUSEL;

        /**
         * Maps the exact runtime class of a content object to its type. Lookup is by getClass(),
         * so a subclass of a listed content class has no entry and is rejected by the Builder.
         */
        private static final Map<Class<? extends Content>, Type> TO_TYPE = new HashMap<>();

        static {
            TO_TYPE.put(TextContent.class, TEXT);
            TO_TYPE.put(FileContent.class, FILE);
            TO_TYPE.put(AnimationContent.class, ANIMATION);
            TO_TYPE.put(AudioContent.class, AUDIO);
            TO_TYPE.put(PickerContent.class, PICKER);
            TO_TYPE.put(FieldContent.class, FIELD);
            TO_TYPE.put(CarouselContent.class, CAROUSEL);
        }
    }

    /**
     * The source of the message.
     */
    public enum From {
        /**
         * The message has been delivered by the library user (you).
         */
        @SerializedName("user")
        USER,

        /**
         * The message has been delivered by an operator.
         */
        @SerializedName("operator")
        OPERATOR,
    }

    /**
     * The origin of the message: one of the {@link Type} values, or a custom "urn:*" value.
    */
    public static final class Origin {

        /**
         * The type of origin used to send the message.
         */
        public enum Type {
            @SerializedName("chat")
            CHAT("chat"),

            @SerializedName("email")
            EMAIL("email"),

            /**
             * The message has a custom origin, given as a "urn:*" value.
             */
            @SerializedName("urn")
            URN("urn"),

            @SerializedName("diff")
            DIFF("diff"),

            @SerializedName("history")
            HISTORY("history"),

            @SerializedName("local")
            LOCAL("local"),

            @SerializedName("network")
            NETWORK("network"),

            @SerializedName("update")
            UPDATE("update"),
            ;

            @NonNull
            private final String value;

            Type(String value) {
                this.value = value;
            }

            /**
             * Returns the string value of the current {@link im.crisp.client.external.data.message.Message.Origin.Type}.
             *
             * @return The current enumerated type string value.
             */
            @NonNull
            private String getValue() {
                return value;
            }
        }

        @NonNull
        private final String value;

        @NonNull
        private Type type;

        /**
         * Returns null instead of throwing when the value is not accepted; the error is passed to
         * Crisp.a with the "Crisp" tag.
         */
        @Nullable
        public static Origin fromString(@NonNull String value) {
            Origin messageOrigin;
            try {
                messageOrigin = new Origin(value);
            } catch (IllegalArgumentException e) {
                messageOrigin = null;
                Crisp.a("Crisp", e);
            }
            return messageOrigin;
        }

        /**
         * Returns null for URN and never for any other type.
         */
        @Nullable
        public static Origin fromType(@NonNull Type type) {
            Origin messageOrigin;
            try {
                messageOrigin = new Origin(type);
            } catch (IllegalArgumentException e) {
                messageOrigin = null;
                Crisp.a("Crisp", e);
            }
            return messageOrigin;
        }

        /**
         * Any value starting with "urn:" is URN and kept verbatim, e.g. "urn:acme:bot". Otherwise
         * it must equal one of the other type strings exactly, case-sensitive; "Chat" or "" leave
         * type null and throw.
         */
        private Origin(@NonNull String value) throws IllegalArgumentException {
            if (value.startsWith("urn:")) {
                type = Type.URN;
            } else {
                for (Type t : Type.values()) {
                    // URN is skipped because the bare string "urn" without the colon is not a
                    // valid origin.
                    if (t != Type.URN && value.equals(t.getValue())) {
                        type = t;
                        break;
                    }
                }
            }

            // The exception text lists only chat, email and urn, although the other named types
            // are accepted too.
            if (type == null) {
                throw new IllegalArgumentException(
                    "Expected one of chat, email or urn:* origin, "
                        + " received " + value + " instead."
                );
            }

            // The original string is stored, so getValue() returns the full urn value rather than
            // just "urn".
            this.value = value;
        }

        /**
         * URN is refused here because a custom origin needs its full "urn:*" string, which a bare
         * type cannot supply.
         */
        private Origin(@NonNull Type type) throws IllegalArgumentException {
            if (type == Type.URN) {
                throw new IllegalArgumentException(
                    "Expected one of chat, email or urn:* origin, "
                        + " received " + type + " instead."
                );
            }

            this.type = type;
            this.value = type.getValue();
        }

        @NonNull
        public String getValue() {
            return value;
        }
    }

    public static final class Builder {

        @NonNull
        private final String websiteId;

        @NonNull
        private final String sessionId;

        private final long fingerprint;

        @NonNull
        private final Content content;

        @NonNull
        private final Type type;

        @NonNull
        private final From from;

        @NonNull
        private final Origin origin;

        private final long timestamp;

        /**
         * Optional; stays null unless setPreview is called.
         */
        @Nullable
        private List<Preview> preview;

        @NonNull
        private final User user;

        /**
         * Defaults to false unless setRead is called.
         */
        private boolean read;

        public Builder(
            @NonNull String websiteId,
            @NonNull String sessionId,
            long fingerprint,
            @NonNull  From from,
            @NonNull Origin origin,
            @NonNull Content content,
            long timestamp,
            @NonNull User user
        ) throws IllegalArgumentException {
            // The content type is derived from the content class rather than passed in, so type
            // and content cannot disagree; unknown classes throw before any field is set.
            Type type = Type.TO_TYPE.get(content.getClass());
            if (type == null) {
                throw new IllegalArgumentException(
                    "Unsupported content " + content.getClass().getSimpleName() + " class"
                );
            }

            this.websiteId = websiteId;
            this.sessionId = sessionId;
            this.fingerprint = fingerprint;
            this.content = content;
            this.timestamp = timestamp;
            this.type = type;
            this.from = from;
            this.origin = origin;
            this.user = user;
        }

        public Builder setPreview(@Nullable List<Preview> preview) {
            this.preview = preview;
            return this;
        }

        public Builder setRead(boolean read) {
            this.read = read;
            return this;
        }

        /**
         * Each build creates a new Message from the builder's current values; the preview list is
         * shared by reference, not copied.
         */
        public Message build() {
            return new Message(this);
        }
    }

    private Message(@NonNull Builder builder) {
        this.websiteId = builder.websiteId;
        this.sessionId = builder.sessionId;
        this.fingerprint = builder.fingerprint;
        this.type = builder.type;
        this.from = builder.from;
        this.origin = builder.origin;
        this.content = builder.content;
        this.preview = builder.preview;
        this.read = builder.read;
        this.timestamp = builder.timestamp;
        this.user = builder.user;
    }

    /**
     * Returns the JSON representation of this message.
     *
     * @return A String object representing the current message.
     */
    @NonNull
    public String toJSON() {
        // Serialises through the shared instance returned by h.a(); the JSON keys come from the
        // field annotations.
        return h.a().OooO0oo(this);
    }

    /**
     * Whether the message has been sent by the library user (you).
     *
     * @return True if the message has been sent by the library user (you); false otherwise.
     */
    public boolean isMe() {
        return this.from == Message.From.USER;
    }

    /**
     * Returns the session ID of this message.
     *
     * @return The message session ID.
     */
    @NonNull
    public String getSessionId() {
        return this.sessionId;
    }

    /**
     * Returns the {@link Content} of this message.
     *
     * @return The message content.
     */
    @NonNull
    public Content getContent() {
        return content;
    }

    /**
     * Returns the fingerprint of this message.
     *
     * @return An ID that acts as a fingerprint.
     */
    public long getFingerprint() {
        return fingerprint;
    }

    /**
     * Returns the source of the message.
     *
     * @return The message source.
     */
    @NonNull
    public From getFrom() {
        return from;
    }

    /**
     * Returns the origin of the message.
     *
     * @return The origin of the message.
     */
    @NonNull
    public Origin getOrigin() {
        return origin;
    }

    /**
     * Preview contents, if any.
     *
     * @return The content preview.
     */
    @Nullable
    public List<Preview> getPreview() {
        return preview;
    }

    /**
     * Returns this message's read state.
     *
     * @return The message read state.
     */
    public boolean isRead() {
        return read;
    }

    /**
     * Returns the timestamp of this message.
     *
     * @return The message timestamp.
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Returns the content {@link Type} of this message.
     *
     * @return The message content type.
     */
    @NonNull
    public Type getType() {
        return type;
    }

    /**
     * Returns the user of this message.
     *
     * @return The message user.
     */
    @NonNull
    public User getUser() {
        return user;
    }

    /**
     * Returns the website ID of this message.
     *
     * @return The message website ID.
     */
    @NonNull
    public String getWebsiteId() {
        return websiteId;
    }
}
