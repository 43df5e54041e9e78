/*
 * Wraps the readable bytes of a Netty ByteBuf as a JsonList or JsonObject. Each method checks only
 * the first and last byte for the matching brackets, then passes the inner text, still unparsed,
 * to fromRawCharSequence. A null buffer or an empty container "[]" or "{}" yields null, and a
 * malformed one throws IllegalArgumentException.
 */
package com.evtetra.agent.api.json;

import com.evtetra.agent.json.Json;
import com.evtetra.agent.json.JsonList;
import com.evtetra.agent.json.JsonObject;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public class JsonFactory {

    /**
     * Leading or trailing whitespace around the brackets fails the check and throws.
     */
    public static JsonList newJsonListFromByteBuf(ByteBuf buf) {
        if (buf == null) {
            return null;
        }

        int length = buf.readableBytes();
        if (length < 2 || !isJsonList(buf, length)) {
            throw new IllegalArgumentException("ByteBuf is not a valid json list.");
        }

        if (length == 2) { // List is empty, return null
            return null;
        }

        return makeJsonList(buf, length);
    }

    private static boolean isJsonList(ByteBuf buf, int length) {
        // getByte does not move the reader index, so a failed check leaves the buffer unchanged.
        return buf.getByte(buf.readerIndex()) == '[' && buf.getByte(buf.readerIndex() + length - 1) == ']';
    }

    private static JsonList makeJsonList(ByteBuf buf, int length) {
        // Consumes the whole readable region. For "[1,2]" the length is 5, so 3 bytes, "1,2", are
        // decoded as UTF-8 between the two bracket reads.
        buf.readByte(); // read '['
        CharSequence raw = buf.readCharSequence(length - 2, StandardCharsets.UTF_8);
        buf.readByte(); // skip ']'
        return JsonList.fromRawCharSequence(raw);
    }

    public static JsonObject newJsonObjectFromByteBuf(ByteBuf buf) {
        if (buf == null) {
            return null;
        }

        int length = buf.readableBytes();
        if (length < 2 || !isJsonObject(buf, length)) {
            throw new IllegalArgumentException("ByteBuf is not a valid json object.");
        }

        if (length == 2) { // Object is empty, return null
            return null;
        }

        return makeJsonObject(buf, length);
    }

    private static boolean isJsonObject(ByteBuf buf, int length) {
        return buf.getByte(buf.readerIndex()) == '{' && buf.getByte(buf.readerIndex() + length - 1) == '}';
    }

    private static JsonObject makeJsonObject(ByteBuf buf, int length) {
        buf.readByte(); // read '{'
        CharSequence raw = buf.readCharSequence(length - 2, StandardCharsets.UTF_8);
        buf.readByte(); // skip '}'
        return JsonObject.fromRawCharSequence(raw);
    }

    public static Json newJsonFromByteBuf(ByteBuf buf) {
        if (buf == null) {
            return null;
        }

        int readableBytes = buf.readableBytes();
        if (readableBytes < 2) {
            throw new IllegalArgumentException("ByteBuf is not a valid json.");
        }

        // Any two readable bytes return null here, before either bracket check runs.
        if (readableBytes == 2) { // Empty object, return null
            return null;
        } else if (isJsonList(buf, readableBytes)) {
            return makeJsonList(buf, readableBytes);
        } else if (isJsonObject(buf, readableBytes)) {
            return makeJsonObject(buf, readableBytes);
        }

        throw new IllegalArgumentException("ByteBuf is not a valid json.");
    }
}
