/*
 * Serializes a list as an int count followed by each element in the element serializer's form, and
 * reads the same count of elements back into a new ArrayList.
 */
package ads.cache;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes a list as its size followed by each element in the element serializer's form.
 */
public class ListSerializer<T> implements Serializer<List<T>> {

    public final Serializer<T> elementSerializer;

    public ListSerializer(Serializer<T> elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    @Override
    public void write(OutputStream outputStream, List<T> list) throws IOException {
        DataOutputStream out = new DataOutputStream(outputStream);
        // The count comes first so read knows how many elements to take; an empty list writes only
        // the count 0.
        out.writeInt(list.size());
        for (T element : list) {
            elementSerializer.write(out, element);
        }
        out.flush();
    }

    @Override
    public List<T> read(InputStream inputStream) throws IOException {
        DataInputStream in = new DataInputStream(inputStream);
        // A count of 0 or below gives an empty list since the loop never runs; elements share this
        // one stream, so each element read must consume exactly what its write produced.
        int count = in.readInt();
        List<T> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(elementSerializer.read(in));
        }
        return list;
    }
}
