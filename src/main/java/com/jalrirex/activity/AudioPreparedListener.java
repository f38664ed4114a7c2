/*
 * When the player finishes preparing, it starts playback at once and sets
 * AudioPlayService.isPlaying, the flag that the control receiver's toggle reads.
 */
package com.jalrirex.activity;

import io.vov.vitamio.MediaPlayer;

class AudioPreparedListener
  implements MediaPlayer.OnPreparedListener
{
  final AudioPlayService audioPlayService;

  AudioPreparedListener(AudioPlayService audioPlayService)
  {
    this.audioPlayService = audioPlayService;
  }

  @Override
  public void onPrepared(MediaPlayer paramMediaPlayer)
  {
    paramMediaPlayer.start();
    this.audioPlayService.isPlaying = true;
  }
}
