package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * A container for button content that can include subtitle, secondary text,
 * icons, and action overrides.
 */
object ButtonContentKt {
    /**
     * Opting in lets this class call builder APIs that are restricted to protobuf message code,
     * such as the package-internal _create and _build entry points.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @ProtoDslMarker
    class Dsl private constructor(
        private val _builder: Common.ButtonContent.Builder
    ) {
        /**
         * The constructor is private, so _create is the only way to get a Dsl. PublishedApi lets
         * the public inline buttonContent and copy call it from other modules.
         */
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: Common.ButtonContent.Builder): Dsl = Dsl(builder)
        }

        /**
         * Builds from the builder's current state. Each call returns a fresh immutable message, so
         * later setter calls do not affect one already returned.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Common.ButtonContent = _builder.build()

        /**
         * Button title/primary text
         */
        public var title: Common.LocalizedString
            /**
             * Reading an unset message field returns its default instance, never null. Use
             * hasTitle to tell absent from empty.
             */
            @JvmName("getTitle")
            get() = _builder.getTitle()
            /**
             * The JvmName annotations keep the Java-visible accessor names matching the builder's
             * getX/setX style.
             */
            @JvmName("setTitle")
            set(value) {
                _builder.setTitle(value)
            }
        /**
         * Button title/primary text
         */
        public fun clearTitle() {
            _builder.clearTitle()
        }
        /**
         * @return Whether the title field is set.
         */
        public fun hasTitle(): kotlin.Boolean {
            return _builder.hasTitle()
        }

        /**
         * Subtitle text
         */
        public var subtitle: Common.LocalizedString
            @JvmName("getSubtitle")
            get() = _builder.getSubtitle()
            @JvmName("setSubtitle")
            set(value) {
                _builder.setSubtitle(value)
            }
        /**
         * Subtitle text
         */
        public fun clearSubtitle() {
            _builder.clearSubtitle()
        }
        /**
         * @return Whether the subtitle field is set.
         */
        public fun hasSubtitle(): kotlin.Boolean {
            return _builder.hasSubtitle()
        }

        /**
         * Optional secondary text
         */
        public var secondaryText: Common.LocalizedString
            @JvmName("getSecondaryText")
            get() = _builder.getSecondaryText()
            @JvmName("setSecondaryText")
            set(value) {
                _builder.setSecondaryText(value)
            }
        /**
         * Optional secondary text
         */
        public fun clearSecondaryText() {
            _builder.clearSecondaryText()
        }
        /**
         * @return Whether the secondaryText field is set.
         */
        public fun hasSecondaryText(): kotlin.Boolean {
            return _builder.hasSecondaryText()
        }

        /**
         * Optional icon to display.
         */
        public var icon: Common.RenderedAssetAppearance
            @JvmName("getIcon")
            get() = _builder.getIcon()
            @JvmName("setIcon")
            set(value) {
                _builder.setIcon(value)
            }
        /**
         * Optional icon to display.
         */
        public fun clearIcon() {
            _builder.clearIcon()
        }
        /**
         * @return Whether the icon field is set.
         */
        public fun hasIcon(): kotlin.Boolean {
            return _builder.hasIcon()
        }

        /**
         * Optional action override for this specific button.
         */
        public var actionOverride: Common.LocalAction
            @JvmName("getActionOverride")
            get() = _builder.getActionOverride()
            @JvmName("setActionOverride")
            set(value) {
                _builder.setActionOverride(value)
            }
        /**
         * Optional action override for this specific button.
         */
        public fun clearActionOverride() {
            _builder.clearActionOverride()
        }
        /**
         * @return Whether the actionOverride field is set.
         */
        public fun hasActionOverride(): kotlin.Boolean {
            return _builder.hasActionOverride()
        }

        /**
         * Button weight for styling purposes
         */
        public var weight: Common.ButtonWeight
            /**
             * Weight has no has-method. An unset weight reads back as the enum's default value,
             * the same as after clearWeight.
             */
            @JvmName("getWeight")
            get() = _builder.getWeight()
            @JvmName("setWeight")
            set(value) {
                _builder.setWeight(value)
            }
        /**
         * Button weight for styling purposes
         */
        public fun clearWeight() {
            _builder.clearWeight()
        }

        /**
         * Whether the title should be aligned to leading (left/start)
         */
        public var titleAlignmentIsLeading: kotlin.Boolean
            /**
             * Clearing resets this to false. A cleared value cannot be told apart from one
             * explicitly set to false.
             */
            @JvmName("getTitleAlignmentIsLeading")
            get() = _builder.getTitleAlignmentIsLeading()
            @JvmName("setTitleAlignmentIsLeading")
            set(value) {
                _builder.setTitleAlignmentIsLeading(value)
            }
        /**
         * Whether the title should be aligned to leading (left/start)
         */
        public fun clearTitleAlignmentIsLeading() {
            _builder.clearTitleAlignmentIsLeading()
        }
    }
}
