package app.upi.fragment
