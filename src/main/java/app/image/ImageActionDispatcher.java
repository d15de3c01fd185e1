/*
 * Implements a Coil transition that hands the finished result straight to the target, with no
 * animation steps in between. A success passes its drawable to onSuccess, and an error passes its
 * drawable to onError. The nested Factory builds one dispatcher for each source and result pair it
 * is given.
 */
package app.image;

import coil.request.ErrorResult;
import coil.request.ImageResult;
import coil.request.SuccessResult;

public final class ImageActionDispatcher implements coil.transition.Transition {
    private final coil.transition.TransitionTarget source;
    private final ImageResult result;

    public ImageActionDispatcher(coil.transition.TransitionTarget source, ImageResult result) {
        this.source = source;
        this.result = result;
    }

    @Override
    public void transition() {
        ImageResult imageResult = this.result;
        // SuccessResult goes to onSuccess() and ErrorResult to onError(); any other result type is ignored.
        if (imageResult instanceof SuccessResult) {
            this.source.onSuccess(((SuccessResult) this.result).getDrawable());
        } else if (imageResult instanceof ErrorResult) {
            this.source.onError(this.result.getDrawable());
        }
    }

    public static final class Factory implements coil.transition.Transition.Factory {
        @Override
        public boolean equals(Object other) {
            // Every Factory equals every other and all of them share one class-based hash, so
            // whichever instance a request holds, they compare as the same transition.
            return other instanceof Factory;
        }

        @Override
        public int hashCode() {
            return Factory.class.hashCode();
        }

        @Override
        public coil.transition.Transition create(coil.transition.TransitionTarget source, ImageResult result) {
            return new ImageActionDispatcher(source, result);
        }
    }

}
