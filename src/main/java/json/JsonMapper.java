package json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

// JSON text to objects, through Gson.
public class JsonMapper {
    private final Gson gson = new Gson();

    public <T> T parse(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
