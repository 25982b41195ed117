// Stand-in for ExoPlayer's FlacStreamMetadata (obfuscated m4.q_2): sample rate, total samples, time to sample number.
package m4;

public class q_2 {
    public final int sampleRate;
    public final long totalSamples;

    public q_2(int sampleRate, long totalSamples) {
        this.sampleRate = sampleRate;
        this.totalSamples = totalSamples;
    }

    // getSampleNumber: the sample at timeUs, kept within the stream
    public long f(long timeUs) {
        long sample = timeUs * sampleRate / 1_000_000L;
        return Math.max(0, Math.min(sample, totalSamples - 1));
    }
}
