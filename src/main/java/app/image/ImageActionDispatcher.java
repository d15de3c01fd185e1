package app.image;

import t2.e_2;
import t2.i_2;
import t2.q_2;

public final class ImageActionDispatcher implements ImageAction {
    private final ImageSource source;
    private final i_2 result;

    public ImageActionDispatcher(ImageSource source, i_2 result) {
        this.source = source;
        this.result = result;
    }

    @Override
    public void dispatch() {
        i_2 imageResult = this.result;
        // q_2 results go to a() and e_2 results go to e(); any other result type is ignored.
        if (imageResult instanceof q_2) {
            this.source.a(((q_2) this.result).a());
        } else if (imageResult instanceof e_2) {
            this.source.e(this.result.a());
        }
    }

    public static final class Factory implements ImageAction.ImageActionFactory {
        /**
         * Factory holds no state, so all instances are equal and share one hash code.
         */
        @Override
        public boolean equals(Object other) {
            return other instanceof Factory;
        }

        @Override
        public int hashCode() {
            return Factory.class.hashCode();
        }

        @Override
        public ImageAction create(ImageSource source, i_2 result) {
            return new ImageActionDispatcher(source, result);
        }
    }

}
