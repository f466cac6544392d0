package net.symenia.spawners.client.util.obj;

/**
 * A model file that can't be parsed
 */
public class ModelFormatException extends RuntimeException {
    /**
     * The message says where parsing failed, and the cause keeps the error that stopped it.
     */
    public ModelFormatException(String message, Throwable cause) {
        super(message, cause);
    }
}
