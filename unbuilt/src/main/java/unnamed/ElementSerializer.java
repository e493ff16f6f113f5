/*
 * Base serializer for collections whose elements all share one element serializer. Decoding reads
 * one indexed element and passes it to the subclass's insert. Encoding writes collectionSize
 * elements in iteration order inside a single composite structure.
 */
package unnamed;

import java.util.Iterator;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public abstract class ElementSerializer extends CollectionSerializerBase {
    public final KSerializer serializer;

    public ElementSerializer(KSerializer kSerializer) {
        this.serializer = kSerializer;
    }

    @Override // unnamed.CollectionSerializerBase
    public void readElement(CompositeDecoder compositeDecoder, int i, Object obj) {
        // The decoded element goes to insert with the index i it was read at, together with the
        // collection object obj.
        insert(i, obj, compositeDecoder.q(getDescriptor(), i, (DeserializationStrategy) this.serializer, null));
    }

    @Override // unnamed.CollectionSerializerBase, kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        int size = collectionSize(obj);
        SerialDescriptor descriptor = getDescriptor();
        // The encoder is cast to EncoderImpl, so any other Encoder implementation fails here with
        // ClassCastException.
        CompositeEncoder composite = ((EncoderImpl) encoder).beginComposite(descriptor);
        Iterator iterator = collectionIterator(obj);
        // Loops exactly size times rather than until the iterator runs out; an iterator with fewer
        // elements than collectionSize reports makes next throw NoSuchElementException.
        for (int i = 0; i < size; i++) {
            composite.w(getDescriptor(), i, (SerializationStrategy) this.serializer, iterator.next());
        }
        composite.endStructure(descriptor);
    }

    public abstract void insert(int i, Object obj, Object element);
}
