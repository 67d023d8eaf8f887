#!/usr/bin/env bash
# Starts or stops the Kafka broker that the KafkaSQL storage uses: org.apache.kafka:kafka_2.13 from
# Maven Central, one KRaft node (broker and controller) on loopback.
#   kafka/broker.sh start   formats a fresh log directory and starts the broker; returns once it listens
#   kafka/broker.sh stop    stops it
# KAFKA_PORT (9092) and KAFKA_CONTROLLER_PORT (9093) choose its ports; its files are in target/kafka/.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
work="$here/../target/kafka"
port=${KAFKA_PORT:-9092}
controller_port=${KAFKA_CONTROLLER_PORT:-9093}
mkdir -p "$work"

case "${1:-}" in
start)
  if [ -f "$work/broker.pid" ] && kill -0 "$(cat "$work/broker.pid")" 2>/dev/null; then
    echo "Kafka broker already running on localhost:$port"
    exit 0
  fi
  if [ ! -s "$work/classpath" ]; then
    mvn -q -B -f "$here/pom.xml" dependency:build-classpath -Dmdep.outputFile="$work/classpath"
  fi
  cp="$(cat "$work/classpath")"
  rm -rf "$work/data"
  cat > "$work/server.properties" <<PROPS
process.roles=broker,controller
node.id=1
controller.quorum.voters=1@localhost:$controller_port
listeners=PLAINTEXT://localhost:$port,CONTROLLER://localhost:$controller_port
advertised.listeners=PLAINTEXT://localhost:$port
controller.listener.names=CONTROLLER
listener.security.protocol.map=CONTROLLER:PLAINTEXT,PLAINTEXT:PLAINTEXT
inter.broker.listener.name=PLAINTEXT
log.dirs=$work/data
num.partitions=1
offsets.topic.replication.factor=1
transaction.state.log.replication.factor=1
transaction.state.log.min.isr=1
group.initial.rebalance.delay.ms=0
PROPS
  java -Dlog4j.configuration=file:/dev/null -cp "$cp" kafka.tools.StorageTool format -t "$(java -Dlog4j.configuration=file:/dev/null -cp "$cp" kafka.tools.StorageTool random-uuid 2>/dev/null)" \
    -c "$work/server.properties" > "$work/format.log"
  printf 'log4j.rootLogger=WARN, file\nlog4j.appender.file=org.apache.log4j.FileAppender\nlog4j.appender.file.File=%s\nlog4j.appender.file.layout=org.apache.log4j.PatternLayout\nlog4j.appender.file.layout.ConversionPattern=%%d %%p %%c - %%m%%n\n' \
    "$work/server.log" > "$work/log4j.properties"
  nohup java -Xmx512m -Dlog4j.configuration="file:$work/log4j.properties" -cp "$cp" kafka.Kafka "$work/server.properties" \
    > "$work/broker.log" 2>&1 &
  echo $! > "$work/broker.pid"
  for _ in $(seq 1 120); do
    if (exec 3<>"/dev/tcp/localhost/$port") 2>/dev/null; then
      echo "Kafka broker listening on localhost:$port"
      exit 0
    fi
    sleep 0.5
  done
  echo "Kafka broker did not start; see $work/broker.log" >&2
  exit 1
  ;;
stop)
  if [ -f "$work/broker.pid" ]; then
    pid=$(cat "$work/broker.pid")
    kill "$pid" 2>/dev/null || true
    for _ in $(seq 1 60); do kill -0 "$pid" 2>/dev/null || break; sleep 0.5; done
    kill -9 "$pid" 2>/dev/null || true
    rm -f "$work/broker.pid"
  fi
  ;;
*)
  echo "usage: $0 start|stop" >&2
  exit 2
  ;;
esac
