#!/usr/bin/env python3
"""Stand-in for the analytics / crash / feedback server (the real one cannot be had).

A small working replacement written from the app's callers (com.zoho.apptics.core.network,
SyncManager, FeedbackManagerImpl). It keeps what it receives in memory and answers from that:
  POST /api/v1/token?mapid=..&apid=..   body: base64 JSON {appversionid, aaid} -> a token for that aaid
  POST /api/v1/exceptions?type=fatal|nonfatal  {meta, crashes|nonfatals: [...]} -> counts stored
  POST /api/v1/engagements              {meta, engagements: [...]} -> counts by type
  POST /api/v1/feedback                 {feedinfo, aaid, logs, diagnostics, attachments} -> feedback id
  GET  /api/v1/summary                  what was received, per kind
The app reaches it through the setting "server_url" (preference file "zennonix_core"), default
http://localhost:8790/.  Run: python3 stubs/zennonixserver/server.py [port]
"""
import base64
import hashlib
import json
import sys
from collections import Counter
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

STORE = {"fatal": [], "nonfatal": [], "engagements": [], "feedback": []}


def answer(handler, status, data):
    body = json.dumps({"result": "success" if status == 200 else "failure", "data": data}).encode()
    handler.send_response(status)
    handler.send_header("Content-Type", "application/json")
    handler.send_header("Content-Length", str(len(body)))
    handler.end_headers()
    handler.wfile.write(body)


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        if urlparse(self.path).path == "/api/v1/summary":
            return answer(self, 200, {kind: len(items) for kind, items in STORE.items()})
        answer(self, 404, {"error": "unknown path"})

    def do_POST(self):
        url = urlparse(self.path)
        query = parse_qs(url.query)
        raw = self.rfile.read(int(self.headers.get("Content-Length", 0))).decode()
        try:
            if url.path == "/api/v1/token":
                payload = json.loads(base64.urlsafe_b64decode(raw + "=" * (-len(raw) % 4)))
                seed = "%s:%s:%s" % (query.get("mapid", [""])[0], payload.get("aaid"), payload.get("appversionid"))
                return answer(self, 200, {"token": hashlib.sha256(seed.encode()).hexdigest()})
            body = json.loads(raw)
            if url.path == "/api/v1/exceptions":
                kind = query.get("type", [""])[0]
                items = body.get("crashes" if kind == "fatal" else "nonfatals")
                if kind not in ("fatal", "nonfatal") or not isinstance(items, list):
                    return answer(self, 400, {"error": "type must be fatal or nonfatal, with its list"})
                STORE[kind].extend(items)
                issues = Counter(item.get("issuename", "") for item in STORE[kind])
                return answer(self, 200, {"stored": len(items), "total": len(STORE[kind]),
                                          "distinctissues": len(issues)})
            if url.path == "/api/v1/engagements":
                items = body.get("engagements", [])
                STORE["engagements"].extend(items)
                return answer(self, 200, {"stored": len(items),
                                          "bytype": dict(Counter(i.get("type", "") for i in items))})
            if url.path == "/api/v1/feedback":
                if not body.get("feedinfo", {}).get("report"):
                    return answer(self, 400, {"error": "feedback without a report"})
                STORE["feedback"].append(body)
                size = sum(len(base64.b64decode(a.get("data", ""))) for a in body.get("attachments", []))
                return answer(self, 200, {"feedbackid": str(len(STORE["feedback"])), "attachmentbytes": size})
        except (ValueError, AttributeError) as error:
            return answer(self, 400, {"error": str(error)})
        answer(self, 404, {"error": "unknown path"})


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8790
    ThreadingHTTPServer(("localhost", port), Handler).serve_forever()
