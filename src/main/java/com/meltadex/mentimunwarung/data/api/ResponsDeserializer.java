/*
 * A Gson adapter that re-parses a JSON object with a plain Gson set to the ddMMyyyyHHmmss date
 * pattern: day, month, four-digit year, hours, minutes and seconds, with no separators.
 */
package com.meltadex.mentimunwarung.data.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class ResponsDeserializer<T> implements JsonDeserializer<T>
{
    @Override
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException
    {
        // A fresh Gson without this adapter is used instead of context, so parsing typeOfT does
        // not call back into this deserializer; it is rebuilt on every call.
        Gson gson = new GsonBuilder()
                .setDateFormat("ddMMyyyyHHmmss")
                .create();
        // getAsJsonObject throws when the element is an array or a primitive, so registered types
        // must arrive as JSON objects.
        return gson.fromJson(json.getAsJsonObject(), typeOfT);
    }
}
