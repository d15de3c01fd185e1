// Stand-in for EglCoreFactory/DefaultEglCoreFactory of the Amazon Chime SDK (not served here):
// nothing is rendered, so no EGL context is made.
package com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl

interface EglCoreFactory

class DefaultEglCoreFactory : EglCoreFactory
