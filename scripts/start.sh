#!/usr/bin/env bash
# Start command: runs CApps in its host, Robolectric, against the backend stand-in, beginning at
# LauncherActivity from the launcher intent; signs in when given a login and password. Prints the
# screen's class, title, last toast and visible texts, and writes a PNG of the screen.
#   scripts/start.sh [login password]     (PNG: $PNG, default start-screen.png in the build folder)
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
build=${BUILD_DIR:-$base/target}
png=${PNG:-$build/start-screen.png}
cd "$base"
mvn -q -B test -Dbuild.dir="$build" -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
    -Dcapps.login="${1:-}" -Dcapps.password="${2:-}" -Dcapps.png="$png" \
    -Dsurefire.printSummary=false -DtrimStackTrace=false
echo "PNG: $png"
