/*
 * Supplier for one of the image pipeline's producer sequences: it captures a
 * ProducerSequenceFactory and an int id, and each invoke calls the static factory accessor that id
 * selects and returns its result.
 */
package unnamed;

import com.facebook.imagepipeline.core.ProducerSequenceFactory;

import kotlin.jvm.functions.Function0;

public final class ProducerSequenceSupplier implements Function0 {
    /**
     * Ids 0 to 16 each map to their own accessor, and any other value, negatives included, falls
     * through to p, for 18 targets in all.
     */
    public final int id;

    public final ProducerSequenceFactory factory;

    public ProducerSequenceSupplier(ProducerSequenceFactory producerSequenceFactory, int i) {
        this.id = i;
        this.factory = producerSequenceFactory;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int id = this.id;
        ProducerSequenceFactory producerSequenceFactory = this.factory;
        // The mapping follows no letter order: id 0 calls e, id 13 calls a and id 99 calls p, so
        // check this switch before reusing or renumbering an id.
        switch (id) {
            case 0:
                return ProducerSequenceFactory.e(producerSequenceFactory);
            case 1:
                return ProducerSequenceFactory.i(producerSequenceFactory);
            case 2:
                return ProducerSequenceFactory.r(producerSequenceFactory);
            case 3:
                return ProducerSequenceFactory.b(producerSequenceFactory);
            case 4:
                return ProducerSequenceFactory.f(producerSequenceFactory);
            case 5:
                return ProducerSequenceFactory.k(producerSequenceFactory);
            case 6:
                return ProducerSequenceFactory.n(producerSequenceFactory);
            case 7:
                return ProducerSequenceFactory.j(producerSequenceFactory);
            case 8:
                return ProducerSequenceFactory.c(producerSequenceFactory);
            case 9:
                return ProducerSequenceFactory.l(producerSequenceFactory);
            case 10:
                return ProducerSequenceFactory.o(producerSequenceFactory);
            case 11:
                return ProducerSequenceFactory.g(producerSequenceFactory);
            case 12:
                return ProducerSequenceFactory.h(producerSequenceFactory);
            case 13:
                return ProducerSequenceFactory.a(producerSequenceFactory);
            case 14:
                return ProducerSequenceFactory.q(producerSequenceFactory);
            case 15:
                return ProducerSequenceFactory.m(producerSequenceFactory);
            case 16:
                return ProducerSequenceFactory.d(producerSequenceFactory);
            default:
                return ProducerSequenceFactory.p(producerSequenceFactory);
        }
    }
}
