<%-- Stand-in for the portal host's object selector footer, which BAndREMBoxServer includes: it writes nothing. --%>
