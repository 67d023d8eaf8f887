#!/usr/bin/env bash
# Starts or stops the stand-in for the sign-in service (stubs/oidc/OidcServer.java), on localhost.
#   stubs/oidc/server.sh start   returns once it listens; OIDC_PORT (8090) and OIDC_CLIENTS
#                                (registry-client:registry-secret) choose its port and its clients
#   stubs/oidc/server.sh stop
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
work="$here/../../target/oidc"
port=${OIDC_PORT:-8090}
mkdir -p "$work"
case "${1:-}" in
start)
  if [ -f "$work/server.pid" ] && kill -0 "$(cat "$work/server.pid")" 2>/dev/null; then
    exit 0
  fi
  nohup java "$here/OidcServer.java" "$port" "${OIDC_CLIENTS:-registry-client:registry-secret}" > "$work/server.log" 2>&1 &
  echo $! > "$work/server.pid"
  for _ in $(seq 1 120); do
    if (exec 3<>"/dev/tcp/localhost/$port") 2>/dev/null; then
      exit 0
    fi
    sleep 0.5
  done
  echo "The OIDC stand-in did not start; see $work/server.log" >&2
  exit 1
  ;;
stop)
  if [ -f "$work/server.pid" ]; then
    kill "$(cat "$work/server.pid")" 2>/dev/null || true
    rm -f "$work/server.pid"
  fi
  ;;
*)
  echo "usage: $0 start|stop" >&2
  exit 2
  ;;
esac
