CREATE TABLE IF NOT EXISTS Assistenten (
    PersNr INT PRIMARY KEY,
    Name VARCHAR(255),
    Fachgebiet VARCHAR(255),
    Boss INT
);
