// Stand-in for DefaultActiveSpeakerPolicy of the Amazon Chime SDK (not served here). Without audio
// no speaker is ever detected, so the policy has nothing to weigh.
package com.amazonaws.services.chime.sdk.meetings.audiovideo.audio.activespeakerpolicy

class DefaultActiveSpeakerPolicy
