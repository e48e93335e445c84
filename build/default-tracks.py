#!/usr/bin/env python3
"""Makes the bundled default tracks (src/main/assets/{dancerightnow,futureisnow,lightingthelights}.mp3): plain placeholder
beats that play, 40 s each at the BPM of their tag: a kick on every beat, a clap on beats 2 and 4, a hi-hat between the
beats and a bass note of the track's own pitch; mono, 32 kbit/s, with the ID3v2 tags the app reads (title, artist, genre,
BPM). Needs Debian's `lame` (apt-get install -y lame).

Usage: build/default-tracks.py [ASSETS]   (ASSETS defaults to src/main/assets)
"""
import math, os, random, struct, subprocess, sys, tempfile, wave

RATE = 22050
SECONDS = 40
TRACKS = [  # file, title, artist, genre, BPM, bass note (Hz)
    ("dancerightnow.mp3", "Dance Right Now", "DJ Academy", "House", 124, 55.0),
    ("futureisnow.mp3", "Future Is Now", "DJ Academy", "House", 124, 65.4),
    ("lightingthelights.mp3", "Lighting The Lights", "DJ Academy", "House", 126, 49.0),
]


def beat(bpm, bass):
    """The samples (-1..1) of SECONDS of the beat at bpm."""
    noise = random.Random(bpm * 1000 + int(bass))
    beat_len = 60.0 / bpm
    out = []
    for i in range(RATE * SECONDS):
        t = i / RATE
        n = int(t / beat_len)
        b = t - n * beat_len  # time since the last beat
        h = t - (n + 0.5) * beat_len  # time since the last off-beat
        s = 0.9 * math.sin(2 * math.pi * (50 + 100 * math.exp(-b * 30)) * b) * math.exp(-b * 8)  # kick
        if n % 2 == 1:
            s += 0.35 * (noise.random() * 2 - 1) * math.exp(-b * 25)  # clap on 2 and 4
        if h >= 0:
            s += 0.15 * (noise.random() * 2 - 1) * math.exp(-h * 60)  # hi-hat
        s += 0.25 * math.sin(2 * math.pi * bass * t) * (1 - math.exp(-h * 40) if h >= 0 else 0) * math.exp(-max(h, 0) * 4)
        out.append(max(-1.0, min(1.0, s * 0.6)))
    return out


def main():
    assets = sys.argv[1] if len(sys.argv) > 1 else "src/main/assets"
    for name, title, artist, genre, bpm, bass in TRACKS:
        with tempfile.NamedTemporaryFile(suffix=".wav", delete=False) as tmp:
            wav = tmp.name
        with wave.open(wav, "wb") as w:
            w.setnchannels(1)
            w.setsampwidth(2)
            w.setframerate(RATE)
            w.writeframes(b"".join(struct.pack("<h", int(s * 32767)) for s in beat(bpm, bass)))
        subprocess.run(["lame", "--quiet", "-m", "m", "-b", "32", "--resample", "22.05", "--id3v2-only", "--id3v2-latin1",
                        "--tt", title, "--ta", artist, "--tg", genre, "--tv", "TBPM=%d" % bpm,
                        wav, os.path.join(assets, name)], check=True)
        os.remove(wav)
        print(name, os.path.getsize(os.path.join(assets, name)), "bytes")


if __name__ == "__main__":
    main()
