#!/bin/bash
# Makes build/left-out.txt, the list of files under src/main/java that stay out of the build (one path a line):
# compiles the tree without the listed files, puts every file that a compiler names in an error on the list,
# and repeats until the rest compiles.
#   build/left-out.sh          start from an empty list (after a mend: the list can only come out shorter)
#   build/left-out.sh --keep   start from the current list (faster; only adds files)
# Errors in stubs/ or in R are not the sources' fault: the script stops and shows them.
# When the Kotlin compiler crashes instead of naming a file, build/left-out-crash.py names the files that make it crash.
cd "$(dirname "$0")/.."
LIST=$PWD/build/left-out.txt
LOG=$PWD/build/left-out.log
[ "$1" = "--keep" ] || : > "$LIST"
for i in $(seq 1 40); do
  rm -rf app/target/classes
  if mvn -B compile -pl app -am -Dapp.excludes="$LIST" > "$LOG" 2>&1; then
    echo "round $i: the rest compiles; $(wc -l < "$LIST") files on the list"; exit 0
  fi
  grep -E '^\[ERROR\]' "$LOG" | grep -oE 'generated-sources/app-src/[^:]+\.(kt|java)' | sed 's#generated-sources/app-src/##' | sort -u > "$LIST.new"
  if [ ! -s "$LIST.new" ] && grep -q UpperBoundChecker "$LOG"; then
    # the compiler crashed on a typealias supertype whose argument is out of the build: see build/left-out-crash.py
    python3 build/left-out-crash.py "$LIST" | grep -vxF -f "$LIST" > "$LIST.new"
  fi
  if [ ! -s "$LIST.new" ]; then
    rm -f "$LIST.new"; echo "round $i: errors outside src/main/java; see $LOG"; grep -E '^\[ERROR\]|^e: ' "$LOG" | head -20; exit 1
  fi
  echo "round $i: $(wc -l < "$LIST.new") more files with errors"
  sort -u "$LIST" "$LIST.new" -o "$LIST"; rm -f "$LIST.new"
done
exit 1
