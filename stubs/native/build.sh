#!/bin/sh
# Builds the stand-in native library "shadow" (see shadow.c) into TARGETDIR/libshadow.so.
# usage: build.sh TARGETDIR   (JAVA_HOME is optional; otherwise found from javac)
set -e
TARGET="${1:?usage: build.sh TARGETDIR}"
HERE="$(cd "$(dirname "$0")" && pwd)"
JH="${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(which javac)")")")}"
mkdir -p "$TARGET"
gcc -shared -fPIC -O2 -I"$JH/include" -I"$JH/include/linux" -o "$TARGET/libshadow.so" "$HERE/shadow.c"
